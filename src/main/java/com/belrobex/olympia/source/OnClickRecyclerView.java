/*
 * Callback a list adapter calls with a tapped row's position and type.
 */
package com.belrobex.olympia.source;

public interface OnClickRecyclerView {

    void clickRecyclerItem(int position, int type);
}
