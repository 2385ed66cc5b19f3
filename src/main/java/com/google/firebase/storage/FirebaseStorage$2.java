package com.google.firebase.storage;

// The app's decoder of its hidden strings: here it hands back the text it is given.
public class FirebaseStorage$2 {

    public static int a() {
        return 1;
    }

    public static String b(String text, int key) {
        return text;
    }
}
