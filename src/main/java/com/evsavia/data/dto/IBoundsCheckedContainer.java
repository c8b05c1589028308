package com.evsavia.data.dto;

/**
 * Interface implemented by all classes that provide access to multiple
 * {@link IBoundsChecked} objects.
 * 
 */
public interface IBoundsCheckedContainer {

}
