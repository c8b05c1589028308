package com.evsavia.data.dto;

/**
 * Interface implemented by all classes that represent objects to be
 * {@link IGenderChecked}.
 * 
 */
public interface IGenderChecked {

}
