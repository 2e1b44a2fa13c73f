/*
 * Singleton that holds the core module's registration entry point, registerCore, whose body is
 * empty.
 */
package com.misano.core

/**
 * @description core模块的注册中心
 **/
object CoreRegisterCenter {

    fun registerCore(){
    }
}
