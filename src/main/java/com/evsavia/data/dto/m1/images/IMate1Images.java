/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package com.evsavia.data.dto.m1.images;

public interface IMate1Images {

}
