/*
 * Adds public wrappers around the bind, create and recycle callbacks of AdapterDelegate for
 * list-backed delegates. Each wrapper forwards its arguments unchanged to the matching callback
 * and returns its result.
 */
package com.hannesdorfmann.adapterdelegates4

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

fun <T> AdapterDelegate<List<T>>.publicOnBindViewHolder(items: List<T>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: List<Any>) = onBindViewHolder(items, position, viewHolder, payloads)

fun <T> AdapterDelegate<List<T>>.publicOnCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = onCreateViewHolder(parent)

fun <T> AdapterDelegate<List<T>>.publicOnViewRecycled(viewHolder: RecyclerView.ViewHolder) = onViewRecycled(viewHolder)
