/*
 * Declares an empty public class with no fields or methods.
 */
package com.evsavia.data.dto.email;

public class StrongMailStub {
}
