/*
 * Static helpers for Firestore-related code: three-way comparisons that return negative, zero or
 * positive, lowercase hex for byte strings, conversion of gRPC failures to
 * FirebaseFirestoreException, and rethrowing an exception on the main thread. The private
 * continuation runs task failures through convertException, so they surface as
 * FirebaseFirestoreException, and it wraps any other exception with code UNKNOWN.
 */
package app.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.protobuf.ByteString;

import com.google.android.gms.tasks.Continuation;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

import java.security.SecureRandom;
import java.util.Comparator;
import java.util.Random;

public abstract class FirestoreUtils {
    private static final Random random = new SecureRandom();
    /**
     * One shared raw comparator that getNaturalComparator casts to any Comparable type, so it
     * relies on each value accepting the other in compareTo.
     */
    private static final Comparator<Comparable> naturalOrder =
            new Comparator<Comparable>() {
                @SuppressWarnings("unchecked")
                public int compareComparables(Comparable t1, Comparable t2) {
                    return t1.compareTo(t2);
                }

                @Override
                public int compare(Comparable c1, Comparable c2) {
                    return compareComparables(c1, c2);
                }
            };
    private static final Continuation<Void, Void> taskToVoid =
            task -> {
                if (task.isSuccessful()) {
                    return task.getResult();
                } else {
                    Exception e = convertException(task.getException());
                    if (e instanceof FirebaseFirestoreException) {
                        throw e;
                    } else {
                        throw new FirebaseFirestoreException(
                                e.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, e);
                    }
                }
            };

    /**
     * Compares two ByteStrings using lexicographic ordering. Returns < 0 iff a < b and > 0 iff a > b.
     */
    public static int compareByteStrings(ByteString a, ByteString b) {
        int minLength = Math.min(a.size(), b.size());

        for (int i = 0; i < minLength; i++) {
            // Masking makes the bytes unsigned: 0x80 becomes 128 and sorts after 0x7F (127),
            // whereas as a signed byte it would be -128 and sort first.
            int aByte = a.byteAt(i) & 0xFF;
            int bByte = b.byteAt(i) & 0xFF;
            if (aByte < bByte) {
                return -1;
            } else if (aByte > bByte) {
                return 1;
            }
        }

        // When the bytes are equal up to the shorter length, the shorter string sorts first:
        // lengths 2 and 3 give -1.
        return compareInts(a.size(), b.size());
    }

    /**
     * Converts gRPC exceptions to {@link FirebaseFirestoreException}. Returns the original exception
     * if it is not a gRPC exception.
     */
    private static Exception convertException(Exception e) {
        if (e instanceof StatusException) {
            return toFirestoreException(((StatusException) e).getStatus());
        } else if (e instanceof StatusRuntimeException) {
            return toFirestoreException(((StatusRuntimeException) e).getStatus());
        } else {
            return e;
        }
    }

    /**
     * Throws the provided exception on the main thread.
     */
    public static void postToMainThread(RuntimeException e) {
        // The Runnable throws on the main Looper, so the exception escapes there, while the caller
        // returns normally.
        new Handler(Looper.getMainLooper())
                .post(
                        () -> {
                            throw e;
                        });
    }

    /**
     * Converts a gRPC status to a {@link FirebaseFirestoreException}, with the status's exception
     * as the cause of the FirebaseFirestoreException.
     */
    public static FirebaseFirestoreException toFirestoreException(Status status) {
        Throwable e = status.asException();
        return new FirebaseFirestoreException(
                e.getMessage(), FirebaseFirestoreException.Code.fromValue(status.getCode().value()), e);
    }

    public static String toHex(ByteString byteString) {
        int size = byteString.size();
        StringBuilder builder = new StringBuilder(size * 2);
        for (int i = 0; i < size; i++) {
            int value = byteString.byteAt(i) & 0xff;
            // Writes the high nibble, then the low one, in lowercase: 0xAB (171) gives 171>>>4 =
            // 10 as 'a' and 171&0xf = 11 as 'b'. An empty input yields an empty string.
            builder.append(Character.forDigit(value >>> 4, 16)).append(Character.forDigit(value & 0xf, 16));
        }
        return builder.toString();
    }

    public static String describe(Object object) {
        return object == null ? "null" : object.getClass().getName();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Comparable<T>> Comparator<T> getNaturalComparator() {
        return (Comparator<T>) (Comparator) naturalOrder;
    }

    public static int compareBooleans(boolean b1, boolean b2) {
        if (b1 == b2) {
            return 0;
        }
        // false sorts before true.
        return b1 ? 1 : -1;
    }

    public static int compareDoubles(double double1, double double2) {
        return com.google.firebase.firestore.util.Util.compareDoubles(double1, double2);
    }

    public static int compareInts(int int1, int int2) {
        // Uses explicit comparisons rather than subtraction, which would overflow:
        // Integer.MIN_VALUE - 1 wraps to a positive number.
        return (int1 < int2) ? -1 : (int1 > int2) ? 1 : 0;
    }

    public static int compareLongs(long long1, long long2) {
        return com.google.firebase.firestore.util.Util.compareLongs(long1, long2);
    }

    /**
     * Compares a double to a long.
     */
    public static int compareDoubleLong(double value, long value2) {
        return com.google.firebase.firestore.util.Util.compareMixed(value, value2);
    }
}
