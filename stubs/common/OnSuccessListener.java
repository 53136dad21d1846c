// Stand-in for Play services' success listener type (Play services are not served here).
package common;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
