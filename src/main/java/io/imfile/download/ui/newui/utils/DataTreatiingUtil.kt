package io.imfile.download.ui.newui.utils

import java.math.BigDecimal
import java.math.RoundingMode

object DataTreatiingUtil {
    /**
     * 将大于万的数字变更为以“万”为单位，并对舍弃的数字进行四舍五入处理
     * @param value Int
     * @param scale Int 当数值为万级时，需要保留的小数位数
     * @return String
     */
    fun intToW(value:Int,scale:Int,): String{
        // ROUND_HALF_UP is an Int, so this calls the roundingMode overload, which appends "万".
        return  intToW(value,scale,BigDecimal.ROUND_HALF_UP)
    }
    /**
     * 将大于万的数字除以一万并加上后置单位，并对舍弃的数字进行进位处理
     * @param value Int
     * @param scale Int 当数值为万级时，需要保留的小数位数
     * @param unit String 后置单位
     * @return String
     */
    fun intToW(value:Int,scale:Int, unit:String): String{
        // Values below 10000, negatives included, come back unchanged with no unit.
        if(value<10000){
            return value.toString()
        }
        val bV=BigDecimal(value)
        val b10000= BigDecimal(10000)
        var toString=""
        if(scale>0){
            toString=bV.divide(b10000
            ,scale
            ,BigDecimal.ROUND_HALF_UP).toDouble().toString()
        }else{
            // The result keeps scale 0 and rounds half-up: 25000 gives "3", 35000 gives "4".
            val bigDecimal = bV.divide(b10000, RoundingMode.HALF_UP)
            toString=bigDecimal.toString()
        }

        return toString+unit

    }
    /**
     * 将大于万的数字变更为以“万”为单位，并对舍弃的数字按给定模式进行处理
     * @param value Int
     * @param scale Int 当数值为万级时，需要保留的小数位数
     * @param roundingMode Int 进位模式
     * @return String
     */
    fun intToW(value:Int,scale:Int,roundingMode:Int): String{
        if(value<10000){
            return value.toString()
        }
        val bV=BigDecimal(value)
        val b10000= BigDecimal(10000)
        return  bV.divide(b10000
            ,scale
            ,roundingMode).toDouble().toString()+"万"

    }
}
