/*
 * Renders each JTree row as a label. The label's text comes from the node's user object, its icon
 * from IconTreeData, and its colours from the look-and-feel. One instance serves every cell:
 * getTreeCellRendererComponent loads a row's state into it and stores the selection flag, then
 * paintComponent draws the selection fill and border beside the icon before the label paints
 * itself.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

class TreeIconCellRenderer extends JLabel implements TreeCellRenderer{

  protected Color m_textSelectionColor;
  protected Color m_textNonSelectionColor;
  protected Color m_bkSelectionColor;
  protected Color m_bkNonSelectionColor;
  protected Color m_borderSelectionColor;
  protected boolean m_selected;
  

  public TreeIconCellRenderer(){
    super();
    m_textSelectionColor = UIManager.getColor("Tree.selectionForeground");
    m_textNonSelectionColor = UIManager.getColor("Tree.textForeground");
    m_bkSelectionColor = UIManager.getColor("Tree.selectionBackground");
    m_bkNonSelectionColor = UIManager.getColor("Tree.textBackground");
    m_borderSelectionColor = UIManager.getColor("Tree.selectionBorderColor");
    // Non-opaque so the label does not fill its whole bounds; paintComponent fills only the area
    // right of the icon.
    setOpaque(false);
    
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,boolean exp, boolean leaf, int row, boolean hasFocus){
    // Each value must be a DefaultMutableTreeNode with a non-null user object, otherwise the cast
    // or toString throws.
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
    Object obj = node.getUserObject();
    setText(obj.toString());
    

    // a Boolean user object marks a node whose content is still being loaded
    if (obj instanceof Boolean){
      setText("Suche Informationen, bitte warten ...");
    }

    if (obj instanceof IconTreeData){
      IconTreeData idata = (IconTreeData)obj;
      setIcon(idata.getIcon());
      // For expanded nodes the expanded icon replaces the normal one.
      if (exp){
          setIcon(idata.getExpandedIcon());
      } 
    }else
      setIcon(null);
      
    setFont(tree.getFont());
    setForeground(sel ? m_textSelectionColor : m_textNonSelectionColor);
    setBackground(sel ? m_bkSelectionColor : m_bkNonSelectionColor);
    // Kept for paintComponent, which runs after this call and has no access to sel.
    m_selected = sel;

    return this;
  }

  public void paintComponent(Graphics g){
    Color bColor = getBackground();
    Icon icon = getIcon();
    
    //selection background next to the icon
    g.setColor(bColor);
    int offset = 0;
    // Example: a 16-pixel icon with a 4-pixel gap gives offset 20, so fill and border start at
    // x=20, where the text begins; without an icon they start at 0.
    if(icon != null && getText() != null)
        offset = (icon.getIconWidth() + getIconTextGap());
    g.fillRect(offset, 0, getWidth() - 1 - offset, getHeight() - 1);
   
    if (m_selected){
      g.setColor(m_borderSelectionColor);
      g.drawRect(offset, 0, getWidth()-1-offset, getHeight()-1);
    }

    super.paintComponent(g);
  }
}
