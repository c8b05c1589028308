/*
 * Declares an empty class with no fields or methods.
 */
package com.evsavia.data.dto.m1.billing;

public class Mate1Subscription {

}
