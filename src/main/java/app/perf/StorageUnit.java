package app.perf;

/**
 * Units to represent the memory usage.
 */
public enum StorageUnit {

    /**
     * Terabytes.
     */
    TERABYTES(1024 * 1024 * 1024 * 1024L) {
    },

    /**
     * Gigabytes.
     */
    GIGABYTES(1024 * 1024 * 1024L) {
    },

    /**
     * Megabytes.
     */
    MEGABYTES(1024 * 1024L) {
    },

    /**
     * Kilobytes
     */
    KILOBYTES(1024L) {
    },

    /**
     * Bytes.
     */
    BYTES(1L) {
    };

    /**
     * Actual bytes.
     */
    long sizeInBytes;

    StorageUnit(long sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }


    /**
     * Converts a value of a particular storage unit into Kilo byte.
     *
     * @param amount
     */
    public long convert(long amount) {
        // Multiplies before dividing, so BYTES amounts below 1024 give 0. For example, 2 MEGABYTES
        // gives 2 * 1048576 / 1024 = 2048.
        return (((amount) * (this.sizeInBytes)) / (StorageUnit.KILOBYTES.sizeInBytes));
    }

}
