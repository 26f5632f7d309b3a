package com.talveren.salessystem.ui.instock.activity
