/*
 * Accessibility helpers for the topics screens. Both flags read the system AccessibilityManager
 * and give false when ContextCompat returns none; isEnabled is true while any accessibility
 * service runs, not only a screen reader. The description joins the non-null title and hint with a
 * space, so a topic with no hint is read as its title alone.
 */
package uk.co.quarator.android.editmytopics

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.core.content.ContextCompat
import uk.co.quarator.android.editmytopics.follows.TopicData
import uk.co.quarator.rubik.topicbutton.util.setAccessibilityDelegateForClickAction

private fun accessibilityManager(context: Context): AccessibilityManager? =
    ContextCompat.getSystemService(context, AccessibilityManager::class.java)

fun accessibilityEnabled(context: Context): Boolean = accessibilityManager(context)?.isEnabled ?: false

/**
 * Touch exploration is on while a screen reader such as TalkBack runs.
 */
fun screenReaderEnabled(context: Context): Boolean = accessibilityManager(context)?.isTouchExplorationEnabled ?: false

/**
 * The title, then the hint when there is one.
 */
fun getContentDescription(topicData: TopicData): String =
    listOfNotNull(topicData.title, topicData.hint).joinToString(separator = " ")

/**
 * Gives the view's click action the spoken label; replaces any delegate already set.
 */
fun setAccessibilityDelegateForClickAction(view: View, label: CharSequence) =
    view.setAccessibilityDelegateForClickAction(label)
