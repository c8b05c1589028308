/*
 * Concrete AbstractFeature with no added state beyond its serialization id.
 */
package com.evsavia.data.dto.security;

public class UserFeature
extends AbstractFeature
{
	private static final long serialVersionUID = -9209166049581296693L;
	
}
