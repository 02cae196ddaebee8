/*
 * Registers MoodViewModel with Koin, built with no arguments for each owner.
 */
package ru.telralor.polls.content.di

import app.core.shared.mood.viewmodel.MoodViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val contentModule = module {
    viewModel { MoodViewModel() }
}
