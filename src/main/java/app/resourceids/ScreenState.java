package app.resourceids;

/**
 * What a step's getNavigator() returns when the step can't be left; the steps here return null.
 */
public class ScreenState {
}
