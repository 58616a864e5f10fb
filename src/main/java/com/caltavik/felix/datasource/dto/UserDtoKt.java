/*
 * Converts a list of user DTOs into database User objects by calling toDBO on each DTO in
 * iteration order.
 */
package com.caltavik.felix.datasource.dto;

import com.caltavik.felix.database.user.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserDtoKt {
    public static final List<User> mapToDBO(List<UserDto> receiver$0) {
        // Capacity is the input list's size, so the list never has to grow; an empty input gives
        // an empty list.
        ArrayList convertedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(receiver$0, 10));
        Iterator<UserDto> it = receiver$0.iterator();
        while (it.hasNext()) {
            convertedList.add(it.next().toDBO());
        }
        return convertedList;
    }
}
