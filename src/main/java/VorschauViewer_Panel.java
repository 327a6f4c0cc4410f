/*
 * Provides an AWT version of the preview tab: a close button at the top and an AWT ScrollPane in
 * the center holding either an image-button panel or a directory tree. Text colour and caption
 * changes go to each ImageButton in the image panel, but only while xmlVorschau is false, as the
 * constructor sets it. Closing removes the panel from the tabbed pane passed to the constructor.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTree;

class VorschauViewer_Panel extends Panel{

	private BorderLayout borderLayout2 = new BorderLayout();

	private JPanel panel_mit_kill_button = new JPanel();
	private FlowLayout flowLayout_für_panel_mit_kill_button = new FlowLayout(FlowLayout.RIGHT, 2, 2);
	private JButton KillButton = new JButton();
	private JTabbedPane VaterTabbedPane1;
	private ScrollPane awt_scroll_Pane;
	private JTree DIR_TREE;
	private Panel panel_for_imageButtons;
	private GViewer gv;
	private boolean xmlVorschau=false;


	public VorschauViewer_Panel(JTabbedPane arg_VaterTabbedPane1){
		VaterTabbedPane1 = arg_VaterTabbedPane1;
		xmlVorschau=false;
		awt_scroll_Pane = new ScrollPane();

		KillButton.setPreferredSize(new Dimension(27, 27));
		KillButton.setIcon(Images_for_Buttons.kill_Button_Icon);
		
		panel_mit_kill_button.setLayout(flowLayout_für_panel_mit_kill_button);
		panel_mit_kill_button.add(KillButton, null);
		panel_mit_kill_button.setBackground(Colors.background);
		KillButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				KillButton_actionPerformed(e);
			}
		});

		setLayout(borderLayout2);
		add(panel_mit_kill_button, BorderLayout.NORTH);
		add(awt_scroll_Pane, BorderLayout.CENTER);
		setBackground(Colors.background);
	}
	
	public void ColorUpdate(Color col){
		int Bereich = 0;
		ImageButton imb = null;
		Component[] comp = null;
		// Non-ImageButton children are skipped by the instanceof check; a missing image panel
		// throws and is caught, so nothing changes.
		if(!isXML_Vorschau()){
			try{
				Bereich = panel_for_imageButtons.getComponents().length;
				comp = panel_for_imageButtons.getComponents();
				for (int i=0;i<Bereich;i++){
					if(comp[i] instanceof ImageButton){
						imb = (ImageButton)comp[i];
						imb.updateTextColor(col);
					}
				}
			} catch (Exception eee){
			}
		}
	}
	
	public void UnterschriftUpdate(int Unterschrift){
		int Bereich = 0;
		ImageButton imb = null;
		Component[] comp = null;
		if(!isXML_Vorschau()){
			try{
				Bereich = panel_for_imageButtons.getComponents().length;
				comp = panel_for_imageButtons.getComponents();
				for (int i=0;i<Bereich;i++){
					if(comp[i] instanceof ImageButton){
						imb =(ImageButton) comp[i];
						// The caption mode is passed to each button unchanged.
						imb.updateUnterzeichnung(Unterschrift);
					}
				}
			} catch (Exception eee){
			}
		}
	}
	public boolean isXML_Vorschau(){
		return xmlVorschau;
	}
	public void addPanel(Panel aPanel){
		panel_for_imageButtons = aPanel;
		// An AWT ScrollPane holds a single child, so this replaces a tree from addTree, and
		// addTree in turn replaces this panel.
		awt_scroll_Pane.add(panel_for_imageButtons,null);
	}
	
	public Panel getImageButtonPanel() {
		return panel_for_imageButtons;
    }
	public void addTree(JTree aTree){
		DIR_TREE = aTree;
		awt_scroll_Pane.add(DIR_TREE,null);
	}

	public JTree getTree() {
		return DIR_TREE;
    }

	void KillButton_actionPerformed(ActionEvent e) {
		// Removes the preview from the pane given at construction.
		VaterTabbedPane1.remove(this);
	}
}
