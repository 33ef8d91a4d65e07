/*
 * Reads the layout tables out of every data binding mapper by reflection. Each layout is then
 * inflated through DataBindingUtil into a plain parent inside a themed AppCompat activity. A
 * layout fails if inflating or binding throws, or if any public view or binding field of the
 * result stays null. Failures are collected rather than thrown, so one run lists every broken
 * layout.
 */
package com.quariria.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every layout that a data binding mapper (the app's and the libraries') maps inflates through
 * DataBindingUtil in a themed activity into its binding: tags, ids, view types and includes agree.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val layouts = layouts()
        // Two known keys guard against an empty or wrong lookup, which would let the test pass
        // with nothing checked.
        assertTrue(layouts.containsKey("layout/activity_main_0") && layouts.containsKey("layout/fragment_media_pick_0"))
        val failures = layouts.mapNotNull { (name, id) ->
            runCatching {
                // attachToParent is false: the parent only supplies layout params.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(activity), id, parent, false)!!
                binding.executePendingBindings()
                // every view and included binding that the binding holds is there
                val missing = binding.javaClass.fields.filter { (View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type)) && it.get(binding) == null }
                check(missing.isEmpty()) { "no view for " + missing.joinToString { it.name } }
            }.exceptionOrNull()?.let { "$name: ${generateSequence(it) { e -> e.cause }.last()}" }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /** The tag -> layout tables of every mapper that DataBindingUtil's merged mapper collects. */
    private fun layouts(): Map<String, Int> {
        // The generated DataBinderMapperImpl is a merged mapper; its private mMappers list holds
        // the app's mapper and each library's mapper.
        val merged = Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor()
            .apply { isAccessible = true }.newInstance() as MergedDataBinderMapper
        val mappers = MergedDataBinderMapper::class.java.getDeclaredField("mMappers").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (mappers.get(merged) as List<DataBinderMapper>).flatMap { mapper ->
            val lookup = mapper.javaClass.declaredClasses.firstOrNull { it.simpleName == "InnerLayoutIdLookup" } ?: return@flatMap emptyList()
            @Suppress("UNCHECKED_CAST")
            (lookup.getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<String, Int>).entries.map { it.key to it.value }
        }.toMap()
    }
}
