package com.renvinor.ui;

/**
 * The label of a vector element, shown when the element is clicked.
 */
public interface Label {
}
