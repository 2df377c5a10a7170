package app.perf;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.TimeUnit;

/**
 * Stores a point in time as wall-clock microseconds and monotonic nanoseconds.
 */
public class ElapsedTimer implements Parcelable {

    /**
     * Start of this timer in wall-clock microseconds.
     */
    private long startMicros;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reset the start of this timer.
     */
    public void reset() {
        // Both clocks are read back to back, so the wall-clock start and the monotonic start
        // describe almost the same instant.
        startMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        startNanos = System.nanoTime();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.startMicros);
        dest.writeLong(this.startNanos);
    }

    public static final Parcelable.Creator<ElapsedTimer> CREATOR = new Parcelable.Creator<ElapsedTimer>() {
        @Override
        public ElapsedTimer createFromParcel(Parcel source) {
            return new ElapsedTimer(source);
        }

        @Override
        public ElapsedTimer[] newArray(int size) {
            return new ElapsedTimer[size];
        }
    };

    /**
     * Start of this timer in monotonic nanoseconds.
     */
    private long startNanos;

    /**
     * Creates an {@code ElapsedTimer} starting now.
     */
    public ElapsedTimer() {
        this.startMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        this.startNanos = System.nanoTime();
    }

    /**
     * Create an {@code ElapsedTimer} with a given startMicros .
     *
     * @param startMicros
     */
    public ElapsedTimer(long startMicros) {
        this.startMicros = startMicros;
        // The nanosecond start comes from the given micros, so 5 micros becomes 5000 nanos.
        this.startNanos = TimeUnit.MICROSECONDS.toNanos(startMicros);
    }

    /**
     * Reads the two longs in the order writeToParcel writes them. Changing one order requires
     * changing the other.
     */
    private ElapsedTimer(Parcel in) {
        this.startMicros = in.readLong();
        this.startNanos = in.readLong();
    }

    /**
     * Returns the start time plus the elapsed duration, in microseconds.
     */
    public long getTotalElapsedMicros() {
        // Adds monotonic elapsed time to the wall-clock start. The result keeps advancing even if
        // the system clock is changed after the start.
        return startMicros + getElapsedMicros();
    }

    /**
     * Returns the duration since the start of this timer, in microseconds.
     */
    public long getElapsedMicros() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - startNanos);
    }

    /**
     * Captures the duration between this timer and the specified timer.
     *
     * @param o the other timer.
     */
    public long elapsedMicrosSince(ElapsedTimer o) {
        // Positive when o started after this timer. toMicros truncates, so gaps under 1000 ns give
        // 0.
        return TimeUnit.NANOSECONDS.toMicros(o.startNanos - startNanos);
    }

    /**
     * Returns the point of time when this timer starts.
     */
    public long getStartMicros() {
        return startMicros;
    }

}
