/*
 * Two constants, CANDIDATE and RECRUITER, carrying no code or other data.
 */
package com.talririo.enums;

public enum  SliderViewType {

    CANDIDATE,
    RECRUITER;
}
