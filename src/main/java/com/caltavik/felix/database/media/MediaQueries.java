/*
 * Declares the database operations on media rows and supported documents. It extends SQLDelight's
 * Transacter, so callers can group several of these calls in one transaction. Reads come back as
 * Query objects that run when executed, each offered with its default row type or with a
 * caller-supplied mapper; writes return nothing.
 */
package com.caltavik.felix.database.media;

import com.caltavik.felix.beans.enums.MediaType;

import java.util.Collection;

import kotlin.Unit;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.TransactionWithReturn;
import com.squareup.sqldelight.TransactionWithoutReturn;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.FunctionN;

public interface MediaQueries extends Transacter {
    void delete(String id, Collection<String> parentIds);

    void deleteById(Collection<String> ids);

    void deleteByParentIdBulk(Collection<String> parentIds);

    /**
     * Media-shaped results use a mapper that is a FunctionN, the Kotlin function type for more
     * arguments than Function22 allows, so the mapper gets the column values as one array instead
     * of typed parameters.
     */
    Query<Media> getMediaWithDownloadUrlPath();

    <T> Query<T> getMediaWithDownloadUrlPath(FunctionN<? extends T> mapper);

    void insert(SupportedDocument supportedDocument);

    void insertMedia(Media media);

    Query<Media> medias(Collection<String> ids);

    <T> Query<T> medias(Collection<String> ids, FunctionN<? extends T> mapper);

    Query<MediasByParent> mediasByParent(Collection<String> parentIds);

    <T> Query<T> mediasByParent(Collection<String> parentIds, FunctionN<? extends T> mapper);

    Query<SupportedDocument> supportedDocument(String id);

    <T> Query<T> supportedDocument(String id, Function8<? super String, ? super MediaType, ? super String, ? super String, ? super MediaType, ? super String, ? super String, ? super String, ? extends T> supportedDocumentMapper);

    @Override
    void transaction(boolean exclusive, Function1<? super TransactionWithoutReturn, Unit> body);

    @Override
    <R> R transactionWithResult(boolean exclusive, Function1<? super TransactionWithReturn<R>, ? extends R> bodyWithReturningResult);

    void updateDownloadedUrlAndSize(String downloadPath, Long fileSize, String id);

    void updateSize(Long fileSize, String id);
}
