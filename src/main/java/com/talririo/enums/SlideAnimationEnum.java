package com.talririo.enums;

/**
 * Direction of ViewUtils.slide; the enum value is the direction's name in lower case.
 */
public enum SlideAnimationEnum {

    LEFT("left"),
    RIGHT("right"),
    UP("up"),
    DOWN("down");

    private final String enumValue;

    SlideAnimationEnum(String enumValue) {
        this.enumValue = enumValue;
    }

    public String getEnumValue() {
        return enumValue;
    }
}
