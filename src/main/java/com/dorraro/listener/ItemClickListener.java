/*
 * Callback that the activities pass to ItemAdapter to learn the position of a tapped row.
 */
package com.dorraro.listener;

public interface ItemClickListener {
    void onItemClick(int pos);
}
