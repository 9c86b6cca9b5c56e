package com.belrobex.olympia.source;

/**
 * Receives a tap on a list row: its position and the kind of row tapped.
 */
public interface OnClickRecyclerView {

    void clickRecyclerItem(int position, int type);
}
