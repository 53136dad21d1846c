// Stand-in for Play services' failure listener type (Play services are not served here).
package common;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
