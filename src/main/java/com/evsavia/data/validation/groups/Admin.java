package com.evsavia.data.validation.groups;

public interface Admin
{
    // marker interface used for validating objects in some contexts that are not in others
}
