package a4;

// Stand-in for Glide's data source: where a loaded image came from.
public enum a_2 {
    LOCAL
}
