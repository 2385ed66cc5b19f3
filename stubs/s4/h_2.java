package s4;

// Stand-in for Glide's target, the view an image is loaded into.
public interface h_2<R> {
}
