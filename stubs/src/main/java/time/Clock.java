// Stand-in for the clock Firebase Performance is built with (Firebase is not served here): wall time.
package time;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
