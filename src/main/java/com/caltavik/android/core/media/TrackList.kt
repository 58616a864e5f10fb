/*
 * List helpers that find, select and replace selectable track items, matching by id for selection
 * and by trimmed name for lookup and replacement.
 */
package com.caltavik.android.core.media

fun List<SelectableItem>.hasClosedCaptionItems(): Boolean {
    return any { it != null && it is ClosedCaptionItem }
}

fun List<SelectableItem>.getSelectedItem(): SelectableItem? {
    return find { it.isSelected() }
}

/**
 * Each item is set, so any earlier selection is cleared.
 */
fun List<SelectableItem>.setSelected(id: String) {
    forEach { it.setSelected(it.getItemId() == id) }
}

fun List<SelectableItem>.getItemByName(name: String): SelectableItem? {
    return find { selectableItem -> selectableItem.getName().trim() == name.trim() }
}

fun ArrayList<SelectableItem>.updateItemByName(closedCaption: SelectableItem) {
    val oldItem = find { it.getName().trim() == closedCaption.getName().trim() }
    // The replacement is appended, so a matched item moves to the end of the list.
    oldItem?.let { remove(it) }
    add(closedCaption)
}
