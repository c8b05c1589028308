/*
 * Adds nothing to AbstractListObject; only the class differs, which matters to ListId equality.
 */
package com.evsavia.data.dto.list;

import java.io.Serializable;

public class WhosSeenWho extends AbstractListObject implements Serializable {

	private static final long serialVersionUID = -6308344407965888974L;


}
