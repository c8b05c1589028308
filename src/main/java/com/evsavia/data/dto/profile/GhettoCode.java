/*
 * Concrete code type adding nothing to AbstractCode beyond its serialization id.
 */
package com.evsavia.data.dto.profile;

public class GhettoCode extends AbstractCode {
    private static final long serialVersionUID = 6139204652281550645L;
}
