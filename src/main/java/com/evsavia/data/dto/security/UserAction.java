/*
 * Concrete AbstractAction that adds nothing beyond its serialization id.
 */
package com.evsavia.data.dto.security;

public class UserAction
extends AbstractAction
{
	private static final long serialVersionUID = -2341744578130531878L;
	
}
