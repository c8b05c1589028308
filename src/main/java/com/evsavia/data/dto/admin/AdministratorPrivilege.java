/*
 * Element type of Administrator's privilege set; adds no instance fields.
 */
package com.evsavia.data.dto.admin;

import com.evsavia.data.dto.AbstractActiveValueObject;

public class AdministratorPrivilege extends AbstractActiveValueObject {
	private static final long serialVersionUID = -3343029829791907005L;
}
