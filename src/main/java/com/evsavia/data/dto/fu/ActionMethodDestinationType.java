/*
 * Lists the two destination kinds an action method can have, PAGE and WIDGET.
 */
package com.evsavia.data.dto.fu;

public enum ActionMethodDestinationType
{
    PAGE, WIDGET;
}
