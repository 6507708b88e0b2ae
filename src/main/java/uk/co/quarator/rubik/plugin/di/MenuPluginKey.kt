package uk.co.quarator.rubik.plugin.di

import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.reflect.KClass
import uk.co.quarator.rubik.plugin.MenuPlugin

/**
 * This MapKey annotation allows any component that injects Set<MenuPlugin> to have the option
 * of loading the classes into a map instead where the key is the MenuPlugin classes.
 */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuPluginKey(val value: KClass<out MenuPlugin>)
