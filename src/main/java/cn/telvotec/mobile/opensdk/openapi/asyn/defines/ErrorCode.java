/*
 * Turns a numeric result code into readable Chinese text. getErrorDescription splits a code into a
 * 16-bit layer prefix and a 16-bit detail suffix. It names the layer through getPrefixDes and then
 * the detail through getSuffixDes, except for the user layer, whose detail is printed as a number.
 * Codes with an unrecognised prefix come back as a plain decimal result code. getSuffixDes covers
 * small library error numbers, card status words, and a bit pattern that reports a remaining retry
 * count.
 */
package cn.telvotec.mobile.opensdk.openapi.asyn.defines;

/*
 * 错误码解析
 */
public class ErrorCode{

    /**
     * Returns the description for a full 32-bit code; zero is reported as success before any
     * splitting, so the prefix table never sees it.
     */
    public static String getErrorDescription( long code ){

        if ( 0 == code )
        {
            return "操作成功";
        }

        // For codes within the unsigned 32-bit range, this keeps the top 16 bits as the layer and
        // the bottom 16 as the detail; for example, 0xE0130019 gives prefix 0xE0130000 and suffix
        // 0x19.
        long prefixCode = code & 0xFFFF0000;
        long suffixCode = code & 0x0000FFFF;

        String retStr = getPrefixDes( prefixCode ) ;

        // An empty layer name means the prefix is none of the six known layers, so the whole code
        // is printed in decimal; 0x9000, for instance, yields the result-code label followed by
        // 36864.
        if ( retStr.length() <= 0 )
        {
            return "结果码 ： " + code; 
        }

        // User-layer codes skip the detail table and append the suffix as a decimal number, so
        // 0xE0150020 ends with 32 rather than the cancelled-by-user text.
        if ( prefixCode == 0xE0150000L )
        {
            return getPrefixDes( prefixCode ) + "结果码 ： " + suffixCode; 
        }

        // Every other known layer joins its name and the detail text; tracing 0xE0130019 gives the
        // card-device layer name, the separator, then the device-not-found text.
        return getPrefixDes( prefixCode ) + " ： " + getSuffixDes( suffixCode ) ;  
    }

    /**
     * Maps an already masked prefix to a layer name by exact comparison, so an unmasked value such
     * as 0xE0130019 matches nothing. Three of the names end in a space that carries into the
     * joined text.
     */
    public static String getPrefixDes( long code ){

        if ( code == 0xE0100000L )
        {
            return "卡片应用层 ";
        }
        else if ( code == 0xE0110000L )
        {
            return "应用上下文环境层";
        }
        else if ( code == 0xE0120000L )
        {
            return "统一应用接口层 ";  
        }
        else if ( code == 0xE0130000L )
        {
            return "卡设备层 ";
        }
        else if ( code == 0xE0140000L )
        {
            return "eID层错误";  
        }
        else if ( code == 0xE0150000L )
        {
            return "用户层错误";
        }

        // The empty string is the not-found signal that getErrorDescription tests by its length.
        return "";

    }

    /**
     * Maps the low 16 bits to a detail text through a chain of exact comparisons checked top to
     * bottom, so the first match wins. Library errors run from 0x00 to 0x55 with gaps, card status
     * words lie between 0x6282 and 0x9403, and anything unmatched falls through to the
     * unknown-code text.
     */
    public static String getSuffixDes( long code ){
        // Zero maps to success here too, but getErrorDescription reaches this only for a nonzero
        // code whose low half is zero, such as 0xE0100000.
        if ( 0x00 == code )
        {
            return "操作成功";
        }
        if ( 0x01 == code )
        {
            return "未知错误";
        }      
        if ( 0x02 == code )
        {
            return "函数不支持";
        }      
        if ( 0x03 == code )
        {
            return "卡对象错误";
        }
        if ( 0x04 == code )
        {
            return "卡设备对象错误";
        }
        if ( 0x05 == code )
        {
            return "参数错误";
        }
        if ( 0x06 == code )
        {
            return "数据长度错误";
        }
        if ( 0x07 == code )
        {
            return "算法错误";
        }     
        if ( 0x08 == code )
        {
            return "填充或反填充错误";
        }       
        if ( 0x09 == code )
        {
            return "初始化向量错误";
        }       
        if ( 0x0a == code )
        {
            return "密钥错误";
        }      
        if ( 0x0b == code )
        {
            return "对称算法模式错误";
        }      
        if ( 0x0c == code )
        {
            return "错误的角色";
        }
        if ( 0x0d == code )
        {
            return "文件ID错误";
        }      
        if ( 0x0e == code )
        {
            return "目录名错误";
        }      
        if ( 0x0f == code )
        {
            return "指定的文件已存在";
        }      
        if ( 0x10 == code )
        {
            return "指定的文件不存在";
        }      
        if ( 0x11 == code )
        {
            return "密钥类型错误";
        }      
        if ( 0x12 == code )
        {
            return "指定的容器已存在";
        }
        if ( 0x13 == code )
        {
            return "指定的容器不存在";
        }                
        if ( 0x14 == code )
        {
            return "无效的容器";
        }      
        if ( 0x15 == code )
        {
            return "未完成初始化";
        }      
        if ( 0x16 == code )
        {
            return "枚举设备错误";
        }      
        if ( 0x17 == code )
        {
            return "设备句柄错误";
        }      
        if ( 0x18 == code )
        {
            return "设备名错误";
        }      
        if ( 0x19 == code )
        {
            return "无法找到设备";
        }      
        if ( 0x1a == code )
        {
            return "打开设备失败";
        }      
        if ( 0x1b == code )
        {
            return "加载函数地址错误";
        }      
        if ( 0x1c == code )
        {
            return "没有足够的内存";
        }      
        if ( 0x1d == code )
        {
            return "PIN码长度错误";
        }
        if ( 0x1e == code )
        {
            return "文件偏移错误";
        }       
        if ( 0x1f == code )
        {
            return "会话密钥索引错误";
        }       
        if ( 0x20 == code )
        {
            return "用户已取消";
        }       
        if ( 0x21 == code )
        {
            return "打开互斥错误";
        }       
        if ( 0x22 == code )
        {
            return "无法找到已打开的设备";
        }      
        if ( 0x23 == code )
        {
            return "未找到能力文件";
        }      
        if ( 0x24 == code )
        {
            return "设备名错误";
        }      
        if ( 0x25 == code )
        {
            return "文件系统错误";
        }      
        if ( 0x26 == code )
        {
            return "指定的算法与密钥类型不匹配";
        }      
        if ( 0x27 == code )
        {
            return "不允许插入多个设备";
        }
        if ( 0x28 == code )
        {
            return "计算错误";
        }  
        if ( 0x29 == code )
        {
            return "没有绑定SN";
        }  
        
        if ( 0x30 == code )
        {
            return "设备错误";
        }
        if ( 0x31 == code )
        {
            return "读取HashMap错误";
        }        
        if ( 0x32 == code )
        {
            return "读取eID号错误";
        }        
        if ( 0x33 == code )
        {
            return "填充类型错误";
        }        
        if ( 0x34 == code )
        {
            return "填充数据长度错误";
        }       
        if ( 0x35 == code )
        {
            return "反填充数据错误";
        }        
        if ( 0x36 == code )
        {
            return "设备未打开";
        }        
        if ( 0x37 == code )
        {
            return "设备打开失败";
        }
        if ( 0x38 == code )
        {
            return "eID卡已被锁定";
        }              
        if ( 0x39 == code )
        {
            return "PIN校验失败";
        }        
        // This is the last small value before the status-word checks; 0x41 to 0x55 are handled
        // after them, and that order does not change their result because none of those small
        // values passes the 0x63C0 mask test below.
        if ( 0x40 == code )
        {
            return "不是eID卡";
        }        


        // Matches any code whose set bits include all of 0x63C0 and reads the low four bits as a
        // retry count, so 0x63C3 reports three remaining tries. This test runs before the exact
        // status-word checks, so a code that passes it never reaches them.
        if ( (code & 0x63C0) == 0x63C0 )
        {
            long no = code & 0x000F; 
            // A zero count yields an empty detail, so the full description ends right after the
            // layer separator.
            if (no == 0 )
            {
                return "";
            }
            return "剩余错误次数为" + String.format( "%d", no);
        }
        // From here each check compares against one exact card status word, such as 0x6A82 for
        // file not found.
        if ( 0x6282 == code )
        {
            return "文件长度小于Le";
        }
        if ( 0x6283 == code )
        {
            return "选择文件无效";
        }
        if ( 0x6284 == code )
        {
            return "FCI格式与P2指定的不符";
        }
        if ( 0x6300 == code )
        {
            return "无数据或导入的数据无效";
        }

        if ( 0x6581 == code )
        {
            return "内存错误";
        }
        if ( 0x6700 == code )
        {
            return "Lc或Le有错";
        }        
        if ( 0x6882 == code )
        {
            return "不支持安全报文";
        }
        if ( 0x6901 == code )
        {
            return "（命令不接受）无效状态";
        }



        if ( 0x6981 == code )
        {
            return "命令与文件结构不相容";
        }  
        if ( 0x6982 == code )
        {
            return "安全状态不满足";
        }
        if ( 0x6983 == code )
        {
            return "认证方法（个人密码）锁定";
        }        
        if ( 0x6984 == code )
        {
            return "引用数据无效";
        }
        if ( 0x6985 == code )
        {
            return "使用条件不满足";
        }
        if ( 0x6986 == code )
        {
            return "不满足命令执行的条件（不是当前的EF）";
        }
        if ( 0x6987 == code )
        {
            return "安全报文数据项丢失";
        }
        if ( 0x6988 == code )
        {
            return "安全报文数据项不正确";
        }
        if ( 0x6A80 == code )
        {
            return "数据域参数不正确";
        }        
        if ( 0x6A81 == code )
        {
            return "功能不支持";
        }
        if ( 0x6A82 == code )
        {
            return "没有找到文件";
        }
        if ( 0x6A83 == code )
        {
            return "没有找到记录";
        }
        if ( 0x6A84 == code )
        {
            return "没有足够的空间";
        }
        if ( 0x6A86 == code )
        {
            return "P1，P2参数不正确";
        }
        if ( 0x6A88 == code )
        {
            return "未找到引用数据";
        }
        if ( 0x6B00 == code )
        {
            return "参数错误（偏移地址超出了EF）";
        }
        if ( 0x6C00 == code )
        {
            return "6CXX长度错误（Le不正确，‘XX’表示实际长度）";
        }        
        if ( 0x6D00 == code )
        {
            return "不正确的INS";
        }

        if ( 0x6E00 == code )
        {
            return "不正确的CLA";
        }
        if ( 0x6F00 == code )
        {
            return "数据无效";
        }
        if ( 0x9302 == code )
        {
            return "MAC无效";
        }
        if ( 0x9303 == code )
        {
            return "应用已被永久锁定";
        }
        if ( 0x9401 == code )
        {
            return "功能（算法或其它）不支持";
        }
        if ( 0x9403 == code )
        {
            return "密钥未找到";
        }        
        // Library error numbers 0x41 to 0x55 resume here after the status words; 0x4A to 0x4F are
        // absent and reach the unknown-code text.
        if ( 0x41 == code )
        {
            return "指定的Hash算法不支持";
        }        
        if ( 0x42 == code )
        {
            return "指定的非对称算法不支持";
        }        
        if ( 0x43 == code )
        {
            return "Hash未init";
        }        
        if ( 0x44 == code )
        {
            return "Hash未update";
        }   
        if ( 0x45 == code )
        {
            return "签名未init";
        }   
        if ( 0x46 == code )
        {
            return "签名未update";
        }   
        if ( 0x47 == code )
        {
            return "验签未init";
        }   
        if ( 0x48 == code )
        {
            return "验签未update";
        }   
        if ( 0x49 == code )
        {
            return "未找到支持的Hash算法";
        }   
        if ( 0x50 == code )
        {
            return "未找到支持的签名算法";
        }    
        if ( 0x51 == code )
        {
            return "应用专用信息对象未初始化";
        }        
        if ( 0x52 == code )
        {
            return "不支持的随机数长度";
        }
        if ( 0x53 == code )
        {
            return "解析证书原始数据失败";
        }        
        if ( 0x54 == code )
        {
            return "证书ISSUERDN信息不完整";
        }        
        if ( 0x55 == code )
        {
            return "证书SUBJECTDN信息不完整";
        }
        // Returned for any unlisted detail, including gap values such as 0x2A, so
        // getErrorDescription still produces the layer name, the separator and this text.
        return "未知错误码";

    }    
}
