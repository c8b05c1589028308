/*
 * Static map from FolderName to one shared folder instance, filled once at class load with the
 * inbox and sent folders; HISTORY gets no entry, so get returns null for it.
 */
package com.evsavia.data.dto.internalmessage.folder;

import java.util.HashMap;
import java.util.Map;

public class FolderRegistry {
    protected static final Map<FolderName, AbstractFolder> m_mapFolders = new HashMap<FolderName, AbstractFolder>();


    static {
        add(new InboxFolder());
        add(new SentFolder());
    }

    /**
     * A null folder, or one reporting a null name, is skipped; a later folder with the same name
     * replaces the earlier one.
     */
    protected static void add(AbstractFolder folder) {
        FolderName folderName = null;

        if (folder != null && (folderName = folder.getFolderName()) != null) {
            m_mapFolders.put(folderName, folder);
        }
    }

    public static boolean contains(AbstractFolder folder) {
        return folder == null ? false : m_mapFolders.containsValue(folder);
    }

    public static boolean contains(FolderName folderName) {
        return folderName == null ? false : m_mapFolders.containsKey(folderName);
    }

    public static AbstractFolder get(FolderName folderName) {
        return folderName == null ? null : m_mapFolders.get(folderName);
    }
}
