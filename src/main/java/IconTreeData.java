/*
 * Wraps a tree node's payload object with up to three icons, a main one plus optional expanded and
 * file variants. The getters for the variants fall back to the main icon when a variant was never
 * set.
 */
import javax.swing.Icon;

class IconTreeData {

    protected Icon m_icon;
    protected Icon m_expandedIcon;
    protected Icon m_File;
    protected Object m_data;

    public IconTreeData(Icon icon, Object data) {
        m_icon = icon;
        m_expandedIcon = null;
        m_File = null;
        m_data = data;
    }

    // für verschiedene Bildtypen wie Ordner und Datei
    public IconTreeData(Icon icon, Icon expandedIcon, Icon File, Object data) {
        m_icon = icon;
        m_expandedIcon = expandedIcon;
        m_File = File;
        m_data = data;
    }

    public Icon getIcon() {
        return m_icon;
    }

    // fällt auf das normale Icon zurück, falls kein eigenes gesetzt ist
    public Icon getExpandedIcon() {
        return m_expandedIcon != null ? m_expandedIcon : m_icon;
    }

    public Icon getFileIcon() {
        return m_File != null ? m_File : m_icon;
    }

    public Object getObject() {
        return m_data;
    }

    /**
     * Yields the payload as a CDNode, or null when it is some other type; a null payload also
     * comes back as null.
     */
    public CDNode getCDNode() {
        try {
            return (CDNode) m_data;
        } catch (ClassCastException e) {
            return null;
        }
    }

    public String toString() {
        return m_data.toString();
    }
}
