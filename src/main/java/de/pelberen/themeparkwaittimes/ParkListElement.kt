/*
 * One park list row, where a null parkName marks a company header.
 */
package de.pelberen.themeparkwaittimes

data class ParkListElement(var apiId:Int, var companyName:String, var parkName:String?, var img:Int?, var favorite:Boolean?)
