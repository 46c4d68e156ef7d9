package me.lantazo.eco.Extern;

import java.awt.EventQueue;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import me.lantazo.eco.API.Economy;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The window for the AdminPanel
 *
 */
public class AdminPanel extends JFrame {
    int line = 0;
    private DefaultTableModel model;

    public static void main() {
        EventQueue.invokeLater(new Runnable() {
            @Override
            public void run() {
                AdminPanel frame = new AdminPanel();
                frame.setVisible(true);
            }
        });
    }

    /**
     * Create the frame.
     */
    public AdminPanel() {
        setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        setBounds(100, 100, 490, 600);
        setTitle("Economy++ - AdminPanel");
        getContentPane().setLayout(null);

        JScrollPane scrollPane = new JScrollPane();
        scrollPane.setBounds(48, 41, 370, 500);
        getContentPane().add(scrollPane);


        JTable table = new JTable();
        scrollPane.setViewportView(table);

        model = (DefaultTableModel) table.getModel();



        model.addColumn("IP");
        model.addColumn("Name");


        for (Player all : Bukkit.getOnlinePlayers()) {
            model.addRow(new Object[]{});
            model.setValueAt(all.getAddress().toString().replace("/", ""), line, 0);
            model.setValueAt(all.getName(), line, 1);
            int row = line;
            line++;

            ListSelectionModel cellSelectionModel = table.getSelectionModel();
            cellSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            cellSelectionModel.addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    if (e.getValueIsAdjusting() || table.getSelectedRow() != row) return;
                    String selectedData = null;

                    int[] selectedRow = table.getSelectedRows();
                    int[] selectedColumns = table.getSelectedColumns();

                    for (int i = 0; i < selectedRow.length; i++) {
                        for (int j = 0; j < selectedColumns.length; j++) {
                            selectedData = (String) table.getValueAt(selectedRow[i], selectedColumns[j]);
                        }
                    }
                    System.out.println("Selected: " + selectedData);

                    Runnable r = () -> {
                        String html = "<html><body width='%1s'>" +

                                "<center>" +
                                "<h1>Player Info</h1>" +
                                "</center>" +

                                "<font color=green>Player:</font> " + all.getName() + "<br>" +
                                "<font color=green>UUID:</font> " + all.getUniqueId() + "<br>" +
                                "<font color=green>Balance:</font> $" + Economy.getBal(all) + "<br>" +
                                "<font color=green>Job:</font> " + Economy.getPlayerJob(all);

                        int w = 325;
                        JOptionPane.showMessageDialog(null, String.format(html, w, w));
                    };

                    SwingUtilities.invokeLater(r);
                }
            });

        }
    }
}
