/*
 * Fills and reads the combo boxes of an inventory master form: supply types, units, taxes, groups
 * and categories. The boxes are handed in through setCBox and setUnits, and loadGroupNCategory
 * caches the group and category lists that LoadGroups, LoadCategories and the getSelected methods
 * use. Boxes are filled in list order, so a box's selected index is used directly as an index into
 * the cached list.
 */
package com.bs09.inv.entr;

import com.dordatix.desktop.utils.xtra.KeyValue;

import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;

import px.accounts.v3.db.tax.TaxList;
import px.accounts.v3.models.Statutory;
import px.dordatix.db.db.inv.category.CategoryList;
import px.dordatix.db.db.inv.units.UnitLoader;
import px.dordatix.db.models.inv.InvCategory;
import px.dordatix.db.models.inv.InvUnits;
import px.dordatix.db.models.xtra.SundryMaster;
import px.dordatix.ui.inv.master.entr.Inv__Masters;

import uistyle.dialog.ui.InfoLayer;

public class Utils__Inv_Master {

    public Utils__Inv_Master(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * Must be called before loading or selecting groups, categories or item types, as those
     * methods use these fields.
     */
    public void setCBox(JComboBox boxItemType, JComboBox boxGroup, JComboBox boxCategory) {
        this.boxItemType = boxItemType;
        this.boxGroup = boxGroup;
        this.boxCategory = boxCategory;
    }

    public void setCBox(JComboBox boxTax) {
        this.boxTax = boxTax;
    }

    /**
     * Items are appended without clearing, so a second call adds each type again.
     */
    public void loadItemsTypes() {
        for (String str : InvCategory.SupplyTypes.listOfTypes) {
            boxItemType.addItem(str);
        }
    }

    public void setUnits(JComboBox boxUnit, JComboBox boxAltUnit) {
        this.boxUnit = boxUnit;
        this.boxAltUnit = boxAltUnit;
        for (InvUnits unit : UnitLoader.getInvUnits()) {
            boxUnit.addItem(unit.getUnit());
            boxAltUnit.addItem(unit.getUnit());
        }
        // NOS becomes the default unit for both boxes when it is among the loaded units; otherwise
        // the selection stays as it was.
        boxUnit.setSelectedItem("NOS");
        boxAltUnit.setSelectedItem("NOS");
    }

    /**
     * Must run before LoadGroups or the getSelected methods, which read these cached lists.
     */
    public void loadGroupNCategory() {
        groupList = new CategoryList().loadGroup().getList();
        categoryList = new CategoryList().loadCategory().getList();
    }

    /**
     * Both boxes are refilled from the cached lists, so they reflect the last loadGroupNCategory
     * or reload call.
     */
    public void LoadGroups() {
        if (boxGroup.getItemCount() > 0) {
            boxGroup.removeAllItems();
        }
        if (boxCategory.getItemCount() > 0) {
            boxCategory.removeAllItems();
        }

        for (InvCategory item : groupList) {
            boxGroup.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }

        for (InvCategory item : categoryList) {
            boxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
    }

    /**
     * Selects the category whose id equals the selected group's id; the index i works only because
     * boxCategory was filled from categoryList in order, and a null group selection throws here.
     */
    public void LoadCategories() {
        KeyValue item = (KeyValue) boxGroup.getSelectedItem();
        long id = item.getLong();
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).getId() == id) {
                boxCategory.setSelectedIndex(i);
                break;
            }
        }
    }

    public void loadTaxes() {
        // Taxes are fetched again on each call, and the box is rebuilt in the same order as
        // taxList.
        taxList = new TaxList().all().get();
        if (boxTax.getItemCount() > 0) {
            boxTax.removeAllItems();
        }
        for (Statutory sta : taxList) {
            boxTax.addItem(new KeyValue(sta.getId(), sta.getTaxName()));
        }
    }

    /**
     * Re-reads groups from storage, so a group added elsewhere appears without reloading the
     * categories.
     */
    public void reloadGroup() {
        groupList = new CategoryList().loadGroup().getList();
        if (boxGroup.getItemCount() > 0) {
            boxGroup.removeAllItems();
        }
        for (InvCategory item : groupList) {
            boxGroup.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
    }

    public void reloadCategory() {
        categoryList = new CategoryList().loadCategory().getList();
        if (boxCategory.getItemCount() > 0) {
            boxCategory.removeAllItems();
        }
        for (InvCategory item : categoryList) {
            boxCategory.addItem(new KeyValue(item.getId(), item.getCategoryName()));
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public ArrayList<Statutory> getTaxList() {
        return this.taxList;
    }
    public ArrayList<InvCategory> getGroups(){
        return this.groupList;
    }
    public ArrayList<InvCategory> getCategories(){
        return this.categoryList;
    }
    /**
     * Selects the first group whose id matches; with no match the selection is left unchanged.
     */
    public void setSelectedGroup(long groupId){
      for(int i=0;i< boxGroup.getItemCount();i++){ 
          KeyValue item = (KeyValue)boxGroup.getItemAt(i);
          System.out.println("GroupId: " + item.getLong());
          if(item.getLong() == groupId){
          boxGroup.setSelectedIndex(i);
          break;
          }
      }
       
    } 
    public void setSelectedCategory(long categoryId){
      for(int i=0;i< boxCategory.getItemCount();i++){ 
          KeyValue item = (KeyValue)boxCategory.getItemAt(i);
           System.out.println("CategoryId: " + item.getLong());
          if(item.getLong() == categoryId){
          boxCategory.setSelectedIndex(i);
          break;
          }
      }
       
    } 
    public InvCategory getSelectedGroup(){
      // With no selection the index is -1, and the list get throws.
      return  groupList.get(boxGroup.getSelectedIndex());
    } 
    public InvCategory getSelectedCategory(){
      return  categoryList.get(boxCategory.getSelectedIndex());
    } 

    /**
     * Only stored through setEditMode; no shown method reads it.
     */
    boolean editMode = false;
    ArrayList<InvCategory> groupList;
    ArrayList<InvCategory> categoryList;
    ArrayList<Statutory> taxList;
    ArrayList<SundryMaster> brandList;
    InvCategory invGroup;
    InfoLayer duplicateItem;
    Inv__Masters invMasters;
    JInternalFrame frame;

    JComboBox boxItemType, boxGroup, boxCategory, boxTax, boxUnit, boxAltUnit;

}
