/*
 * Dagger module with no provider methods, so including it adds no bindings.
 */
package com.galrero.pellarel.core.di

import dagger.Module

@Module
class RetrofitModule
