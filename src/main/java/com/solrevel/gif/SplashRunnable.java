/*
 * Posted by Splash.scheduleNavigation; when run, calls proceed to leave the splash.
 */
package com.solrevel.gif;

class SplashRunnable implements Runnable {
    final Splash splash;

    SplashRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        splash.proceed();
    }
}
