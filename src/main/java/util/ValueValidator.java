package util;

public abstract class ValueValidator {

    /**
     * Returns the given code if it is 1, 2 or 3; otherwise 0.
     */
    public static int validateCode(int input) {
        switch (input) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;

        }
        return 0;
    }
}
