/*
 * Keys that FolderRegistry uses to look up folder implementations.
 */
package com.evsavia.data.dto.internalmessage.folder;

public enum FolderName {

    @Deprecated
    HISTORY,


    INBOX,

    SENT
}
