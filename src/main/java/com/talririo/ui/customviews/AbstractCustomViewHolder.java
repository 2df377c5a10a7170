/*
 * Declares an abstract class whose body holds no fields or methods.
 */
package com.talririo.ui.customviews;

public abstract class AbstractCustomViewHolder {

}
