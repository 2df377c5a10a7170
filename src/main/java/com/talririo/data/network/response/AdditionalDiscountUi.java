package com.talririo.data.network.response;

/**
 * The "additional_discount" block of the packages screens. No screen reads any of its fields.
 */
public class AdditionalDiscountUi {
}
