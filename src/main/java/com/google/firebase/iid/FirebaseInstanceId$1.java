package com.google.firebase.iid;

// The app's decoder of its hidden strings: here it hands back the text it is given.
public class FirebaseInstanceId$1 {

    public static int a() {
        return 1;
    }

    public static String b(int key, String text) {
        return text;
    }
}
