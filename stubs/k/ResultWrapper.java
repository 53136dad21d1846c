// Stand-in for the mobile ads SDK's remote result wrapper (ads are not rebuilt).
package k;

public class ResultWrapper<T> {
    public ResultWrapper(T wrapped) {
    }
}
