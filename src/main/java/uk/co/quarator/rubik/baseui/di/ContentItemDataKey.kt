/*
 * Dagger map key that labels function-provided multibinding entries with a Content subclass.
 */
package uk.co.quarator.rubik.baseui.di

import dagger.MapKey
import kotlin.reflect.KClass
import uk.co.quarator.rubik.content.Content

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ContentItemDataKey(val value: KClass<out Content>)
