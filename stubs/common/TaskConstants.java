// Stand-in for Play services' task constants (Play services are not served here).
package common;

public class TaskConstants {
    public static final int DEFAULT = 0;
}
