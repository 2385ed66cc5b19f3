package com.bumptech.glide.load;

// Stand-in for Glide's data source: where a loaded image came from.
public enum DataSource {
    LOCAL
}
